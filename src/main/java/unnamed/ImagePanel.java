/*
 * A panel that paints one classpath image stretched to a fixed size. The constructor pins the
 * preferred, minimum and maximum sizes to width by height, loads the image and scales it to match.
 * paintComponent then draws the image at the top-left corner.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public final class ImagePanel extends JPanel 
{
	private Image image;

	// Constructors
	
	public ImagePanel(int width,
	                                  int height,
	                                  String path) {
		super();
		setLayout(new GridBagLayout());
		setAlignmentX(0);
		setAlignmentY(0);
		setPreferredSize(new Dimension(width, height));
		setMaximumSize(new Dimension(width, height));
		setMinimumSize(new Dimension(width, height));
		// A null path selects the bundled fallback illustration.
		if(path == null) {
			image = Toolkit.getDefaultToolkit().createImage(
					getClass().getClassLoader().getResource(
					"galneza/nptmimic/ResourceClasses/Illustrations/images/orca.gif"));
		} else {
			image = Toolkit.getDefaultToolkit().createImage(
				getClass().getClassLoader().getResource(path));
		}
		// The scaling ignores aspect ratio, so the image fills exactly width by height.
		image = image.getScaledInstance(width, height,
			Image.SCALE_DEFAULT);
	}
	// override paint method
	
	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image != null) {
			g.drawImage(image, 0, 0, this);
		}
	}

	// observers
	
	@Override
	public final boolean imageUpdate(Image img,
	                                                        int infoflags,
	                                                        int x,
	                                                        int y,
	                                                        int width,
	                                                        int height)
	{
		// Toolkit images load asynchronously. Once the panel is not showing, returning false stops
		// further load notifications to it.
		if (super.imageUpdate(img, infoflags, x, y, width, height) 
			&& isShowing()) { 
			return true; 
		}
		return false;
	}
}
