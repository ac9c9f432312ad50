/*
 * A header strip showing a three-part path: a plain label with the first two parts joined by " /
 * ", then a bold label with the last part. The bold font is derived from the name label's own
 * default font, so only the weight changes. A filler column follows the two labels, and a
 * one-pixel gray line runs along the top edge only.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public final class ConfigHeader extends GridPanel {
    private final JLabel pathLabel;
    private final JLabel nameLabel;

    public ConfigHeader(int width, int height) {
        super(width, height, 0, false);
        de.style().spacing();
        this.setPadding(0, 0, 20, 0);
        this.setBackground(Color.WHITE);
        this.pathLabel = new JLabel();
        this.add(this.pathLabel, 0, 0);
        this.nameLabel = new JLabel();
        Font font;
        Map attributes;
        (attributes = (font = this.nameLabel.getFont()).getAttributes()).put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        // deriveFont keeps the family, size and other attributes of the label's font and changes
        // only the weight to bold.
        this.nameLabel.setFont(font.deriveFont(attributes));
        this.add(this.nameLabel, 1, 0);
        // Column 2 lies after the path label (column 0) and the name label (column 1).
        this.addColumnFiller(2);
        // Top width 1 and the other sides 0, so only a line above the header is drawn.
        this.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
    }

    /**
     * Needs at least three entries. For {A, B, C}, the first label shows "A / B / " and the bold
     * label shows C.
     */
    public final void setPath(String[] txtArr) {
        StringBuilder builder;
        (builder = new StringBuilder()).append(txtArr[0]).append(" / ");
        builder.append(txtArr[1]).append(" / ");
        this.pathLabel.setText(builder.toString());
        // Entries after the third are ignored; the third entry alone gets the bold font.
        this.nameLabel.setText(txtArr[2]);
    }
}
