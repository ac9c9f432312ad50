package unnamed;

import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * An icon read from an image file.
 */
public final class ImageFileIcon extends ImageIcon {
	private ImageFileIcon(Image image) {
		super(image);
	}

	/**
	 * Reads the image at path (a resource beside owner, or a file when owner is null), scaled to
	 * size when size is not empty. Returns null when no reader knows the format.
	 */
	public static ImageFileIcon load(Class owner, String path, Dimension size) throws IOException {
		URL url = owner == null ? new File(path).toURI().toURL() : owner.getResource(path);
		Image image = ImageIO.read(url);
		if (image == null)
			return null;
		if (size.width > 0 && size.height > 0)
			image = image.getScaledInstance(size.width, size.height, Image.SCALE_SMOOTH);
		return new ImageFileIcon(image);
	}
}
