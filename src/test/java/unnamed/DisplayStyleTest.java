package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

import galneza.nptmimic.installationnode.InstallationService;

/**
 * The installation view picks the display style for the pendant it runs on: the compact one on
 * the older pendant (software 3), the large one on the newer (software 5).
 */
public class DisplayStyleTest {

	@After
	public void forgetProvider() {
		de.viewApiProvider = null;
	}

	private static ViewAPIProvider pendant(final int majorVersion) {
		return new ViewAPIProvider() {
			@Override
			public UserInterfaceAPI getUserInterfaceAPI() {
				return null;
			}

			@Override
			public SystemAPI getSystemAPI() {
				return () -> () -> majorVersion;
			}
		};
	}

	@Test
	public void theOlderPendantGetsTheCompactStyleAndTheNewerTheLarge() {
		InstallationService service = new InstallationService(null);
		service.createView(pendant(3));
		assertEquals(3, de.softwareMajorVersion());
		assertTrue(de.style() instanceof DefaultStyle);
		assertEquals(26, de.style().rowHeight());
		assertEquals(615, de.style().spacing().contentWidth());

		service.createView(pendant(5));
		assertTrue(de.style() instanceof LargeStyle);
		assertEquals(35, de.style().rowHeight());
		assertEquals(1085, de.style().spacing().contentWidth());
	}
}
