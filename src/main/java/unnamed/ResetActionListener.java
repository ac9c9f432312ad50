package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener updating the state view
 */

final class ResetActionListener implements ActionListener {

    private Timeline target;

    ResetActionListener(Timeline target) {
        this.target = target;
    }

    @Override
    public void actionPerformed(ActionEvent event) {

        // Set before showSpeed(3) so that call sees 1.5.
        target.speedFactor = 1.5;
        target.showSpeed(3);

    }

}
