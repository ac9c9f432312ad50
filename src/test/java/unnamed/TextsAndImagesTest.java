/*
 * Uses reflection and the classpath to check that the texts and images the interface relies on
 * exist. The text test calls every public String method of a fixed list of classes, with the
 * English locale set once for the class, and fails on any blank result. The joystick test checks
 * that each default array has one entry per comma-separated preset name. The image test loads
 * every icon and illustration enum value scaled to 16 pixels high, and looks up the listed image
 * paths under the illustrations folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;

import javax.swing.ImageIcon;

import org.junit.BeforeClass;
import org.junit.Test;

import galneza.app_utilities.gui.icon.GalnezaIcon;
import galneza.app_utilities.gui.icon.URIcon;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicIcon;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicInstallationImage;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicNodeImage;

/**
 * No screen goes without a text, an icon or an image: every getter of every text class finds its
 * key, and every icon and illustration the code names ships.
 */
public class TextsAndImagesTest {
	private static final String ILLUSTRATIONS = "galneza/nptmimic/ResourceClasses/Illustrations/";

	@BeforeClass
	public static void locale() {
		Z.setLocale(Locale.ENGLISH);
	}

	@Test
	public void everyTextGetterReadsAText() throws Exception {
		Class<?>[] texts = { Z.class, aC.class, COm3.class, com7.class, com9.class, coM4.class, Com5.class,
				LpT2.class, Lpt3.class, lPt3.class };
		int count = 0;
		for (Class<?> type : texts) {
			for (Method getter : type.getDeclaredMethods()) {
				// Getters are invoked on null, so they must be static. Those with parameters are
				// called with 1 and then 2, which fits only a single int parameter.
				if (!Modifier.isPublic(getter.getModifiers()) || getter.getReturnType() != String.class) {
					continue;
				}
				Object[][] calls = getter.getParameterCount() == 0 ? new Object[][] { {} }
						: new Object[][] { { 1 }, { 2 } };
				for (Object[] arguments : calls) {
					String text = (String) getter.invoke(null, arguments);
					assertFalse(type.getSimpleName() + "." + getter.getName(), text.trim().isEmpty());
					count++;
				}
			}
		}
		// This lower bound catches a filter that skipped every getter and so checked nothing.
		assertTrue(count > 100);
	}

	@Test
	public void theDefaultJoysticksHaveEveryPartForEachName() {
		int names = Z.trackerPresets().split(",").length;
		assertEquals(names, Z.defaultOffsets().length);
		assertEquals(names, Z.defaultButtonInputs().length);
		assertEquals(names, Z.defaultInputKinds().length);
		assertEquals(names, Z.defaultTrackers().length);
		assertEquals(4, Z.functionNames().split(",").length);
	}

	@Test
	public void everyIconAndIllustrationLoadsAtTheAskedSize() {
		// A width of -1 leaves the width free while the height is fixed at 16, the height that
		// assertLoaded expects.
		Dimension height = new Dimension(-1, 16);
		for (GalnezaIcon icon : GalnezaIcon.values()) {
			assertLoaded(icon.scaledIcon(height));
			assertTrue(icon.icon().getIconWidth() > 0);
		}
		for (URIcon icon : URIcon.values()) {
			assertLoaded(icon.scaledIcon(height));
		}
		for (MimicIcon icon : MimicIcon.values()) {
			assertLoaded(icon.scaledIcon(height));
		}
		for (MimicNodeImage image : MimicNodeImage.values()) {
			assertLoaded(image.scaledIcon(height));
		}
		for (MimicInstallationImage image : MimicInstallationImage.values()) {
			assertLoaded(image.scaledIcon(height));
			// Each illustration is also found as a plain classpath resource under ILLUSTRATIONS,
			// using its path.
			assertNotNull(image.path, getClass().getClassLoader().getResource(ILLUSTRATIONS + image.path));
		}
		for (String path : new String[] { "images/orca.gif", "images/installation/FT_cal.gif",
				"images/nodes/track_UR.gif", "images/nodes/teach_UR.gif" }) {
			assertNotNull(path, getClass().getClassLoader().getResource(ILLUSTRATIONS + path));
		}
	}

	private static void assertLoaded(ImageIcon icon) {
		assertEquals(16, icon.getIconHeight());
		// A positive width shows that image data was actually read.
		assertTrue(icon.getIconWidth() > 0);
	}
}
