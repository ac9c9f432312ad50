package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ur.urcap.api.domain.data.DataModel;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Named items of the installation (frames, patterns) in their lists, kept in the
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

	/** Added, renamed, copied and deleted as the list panel's callbacks do; the copy is its own. */
	@Test
	public void frameIsAddedRenamedCopiedAndDeleted() throws Exception {
		final cON store = coN.License;
		final cOm1 frame = new cOm1();
		frame.if__3 = new double[] {0.1, 0.2, 0.3, 0, 0, 1};
		frame.License("first");
		store.license(frame);
		frame.License("renamed");
		store.License(frame);
		final cOm1 copy = (cOm1) frame.License();
		// the copy gets the time it is made, later than the original's
		Thread.sleep(2);
		copy.const__2();
		copy.License("copy");
		store.license(copy);
		store.license(frame.Daemon());
		assertEquals(Arrays.asList("renamed", "copy"), store.license_2());
		assertSame(frame, store.license());
		store.license_3(frame);
		assertEquals(Arrays.asList("copy"), store.license_2());
		// with the default gone, the first item stands in
		assertSame(copy, store.license());
		copy.if__3[0] = 0.5;
		store.License(copy);
		assertEquals(0.1, frame.if__3[0], 0.0);

		coN.license(settings);
		final cOm1 read = (cOm1) coN.License.license_4("copy");
		assertEquals(copy.Daemon(), read.Daemon());
		assertArrayEquals(new double[] {500, 200, 300, 0, 0, Math.toDegrees(1)}, read.license_3().license_2(), 1e-9);
	}

	@Test
	public void patternCopyKeepsItsOwnButtons() {
		final prn pattern = new prn(int_.OPEN_VR);
		pattern.License(2).license(prN.ROBOT_OUTPUT, 5);
		final prn copy = (prn) pattern.License();
		copy.License(2).license(prN.MIMIC_FUNCTION, DeviceCommand.RECORD);
		assertEquals(prN.ROBOT_OUTPUT, pattern.license(2).license);
		assertEquals(DeviceCommand.RECORD, copy.license(2).license_2);
		assertEquals(int_.OPEN_VR, copy.valid);
	}

	@Test
	public void pressedButtonsSetOutputsAndChooseFunctions() {
		final prn pattern = new prn(pRN.SERVER_INPUT, int_.OPEN_VR);
		pattern.License(0).license(prN.ROBOT_OUTPUT, 3);
		pattern.License(1).license(pRN.ROBOT_INPUT, 2);
		pattern.License(1).license(prN.MIMIC_FUNCTION, DeviceCommand.MOVE);
		final byte[] pressed = {1, 0, 0, 0};
		assertEquals(0b1001L, pattern.license(0b0001L, 0L, pressed));
		assertEquals(0b0001L, pattern.license(0b1001L, 0L, new byte[4]));
		assertEquals(DeviceCommand.NONE, pattern.license(0L, pressed));
		assertEquals(DeviceCommand.MOVE, pattern.license(0b100L, pressed));
	}
}
