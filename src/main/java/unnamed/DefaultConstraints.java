package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

final class DefaultConstraints extends GridBagConstraints {

    /**
     * fill 1 is BOTH; add in GridPanel overwrites fill and insets.
     */
    public DefaultConstraints() {
        super();
        insets = new Insets(4, 4, 4, 4);
        fill = 1;
    }

}
