package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ur.urcap.api.domain.data.DataModel;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Named items of the installation (patterns, frames, trackers) in their lists, kept in the
 * installation's data model.
 */
public class StoredItemTest {
	private nUL settings;

	@Before
	public void newInstallation() {
		final Map<String, Object> values = new HashMap<String, Object>();
		final DataModel model = (DataModel) Proxy.newProxyInstance(DataModel.class.getClassLoader(),
				new Class[] {DataModel.class}, (proxy, method, args) -> {
					if (method.getName().equals("set")) {
						return values.put((String) args[0], args[1]);
					}
					if (method.getName().equals("get")) {
						return values.getOrDefault((String) args[0], args[1]);
					}
					return null;
				});
		settings = new nUL(model, null);
		coN.license(settings);
	}

	/** Adds, renames, copies and deletes as the list panel's callbacks do. */
	private static com1 edit(cON store, com1 item) throws InterruptedException {
		item.License("first");
		store.license(item);
		item.License("renamed");
		store.License(item);
		final com1 copy = item.License();
		// the copy gets the time it is made, later than the original's
		Thread.sleep(2);
		copy.const__2();
		copy.License("copy");
		store.license(copy);
		store.license(item.Daemon());
		assertEquals(Arrays.asList("renamed", "copy"), store.license_2());
		assertSame(item, store.license());
		store.license_3(item);
		assertEquals(Arrays.asList("copy"), store.license_2());
		assertNull(store.license());
		return copy;
	}

	@Test
	public void frameIsAddedRenamedCopiedAndDeleted() throws Exception {
		final cOm1 frame = new cOm1();
		frame.if__3 = new double[] {0.1, 0.2, 0.3, 0, 0, 1};
		final cOm1 copy = (cOm1) edit(coN.License, frame);
		copy.if__3[0] = 0.5;
		coN.License.License(copy);
		assertEquals(0.1, frame.if__3[0], 0.0);

		coN.license(settings);
		final cOm1 read = (cOm1) coN.License.license_4("copy");
		assertEquals(copy.Daemon(), read.Daemon());
		assertArrayEquals(new double[] {500, 200, 300, 0, 0, Math.toDegrees(1)}, read.license_3().license_2(), 1e-9);
	}

	@Test
	public void patternIsAddedRenamedCopiedAndDeleted() throws Exception {
		final prn pattern = new prn(int_.OPEN_VR);
		pattern.License(2).license(prN.ROBOT_OUTPUT, 5);
		final prn copy = (prn) edit(coN.license, pattern);
		copy.License(2).license(prN.MIMIC_FUNCTION, PrN.RECORD);
		coN.license.License(copy);
		assertEquals(prN.ROBOT_OUTPUT, pattern.license(2).license);

		coN.license(settings);
		final prn read = (prn) coN.license.license_4("copy");
		assertEquals(int_.OPEN_VR, read.valid);
		assertEquals(PrN.RECORD, read.license(2).license_2);
		assertEquals(pattern.license(0), read.license(0));
	}

	@Test
	public void trackerIsAddedRenamedCopiedAndDeleted() throws Exception {
		final cOM1 tracker = new cOM1();
		tracker.Valid = int_.POSE_TRACKER;
		tracker.if__4 = "127.0.0.1";
		tracker.do__2 = "Front";
		edit(coN.Executable, tracker);

		coN.license(settings);
		final cOM1 read = (cOM1) coN.Executable.license_4("copy");
		assertEquals(int_.POSE_TRACKER, read.Valid);
		assertEquals("127.0.0.1", read.if__4);
		assertEquals("Front", read.do__2);
		assertEquals(8, read.this__2);
	}

	@Test
	public void pressedButtonsSetOutputsAndChooseFunctions() {
		final prn pattern = new prn(pRN.SERVER_INPUT, int_.OPEN_VR);
		pattern.License(0).license(prN.ROBOT_OUTPUT, 3);
		pattern.License(1).license(pRN.ROBOT_INPUT, 2);
		pattern.License(1).license(prN.MIMIC_FUNCTION, PrN.MOVE);
		final byte[] pressed = {1, 0, 0, 0};
		assertEquals(0b1001L, pattern.license(0b0001L, 0L, pressed));
		assertEquals(0b0001L, pattern.license(0b1001L, 0L, new byte[4]));
		assertEquals(PrN.NONE, pattern.license(0L, pressed));
		assertEquals(PrN.MOVE, pattern.license(0b100L, pressed));
	}
}
