package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener updating the state view
 */

final class ResetActionListener implements ActionListener {

    private cOM5 target;

    ResetActionListener(cOM5 target) {
        this.target = target;
    }

    @Override
    public void actionPerformed(ActionEvent event) {

        // Set before Valid(3) so that call sees 1.5.
        target.long__2 = 1.5;
        target.Valid(3);

    }

}
