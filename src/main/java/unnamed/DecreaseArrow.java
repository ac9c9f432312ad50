/*
 * Arrow button for ThinScrollBarUI whose preferred size is read from the owner's arrowSize, which
 * starts as 0 by 0.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.JButton;

final class DecreaseArrow extends JButton {
    private ThinScrollBarUI owner;

    DecreaseArrow(ThinScrollBarUI owner) {
        this.owner = owner;
    }

    public final Dimension getPreferredSize() {
        ThinScrollBarUI self;
        return (self = this.owner).arrowSize;
    }
}
