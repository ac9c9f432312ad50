package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

final class DefaultConstraints extends GridBagConstraints {

    /**
     * GridPanel's add overwrites fill and insets.
     */
    public DefaultConstraints() {
        super();
        insets = new Insets(4, 4, 4, 4);
        fill = BOTH;
    }

}
