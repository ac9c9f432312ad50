package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stored items of one kind. They are kept in the installation settings as a JSON list under
 * one key, the time of the default item under another; a node keeps the time of its item under
 * modelKey.
 */
public final class cON {
	public final Com1 license;
	public final String Executable;
	private final String listKey;
	private final String defaultKey;
	public final ArrayList<com1> license_2 = new ArrayList<com1>();
	private nUL settings;

	public cON(Com1 component, String modelKey, String listKey, String defaultKey) {
		this.license = component;
		this.Executable = modelKey;
		this.listKey = listKey;
		this.defaultKey = defaultKey;
	}

	/**
	 * Reads the items of this kind from the settings.
	 */
	public final void license(nUL projectSettings) {
		settings = projectSettings;
		license_2.clear();
		final String stored = settings.get(listKey, "");
		if (stored.isEmpty()) {
			return;
		}
		final JSONArray items = new JSONArray(stored);
		for (int i = 0; i < items.length(); i++) {
			final com1 item = create();
			item.load(items.getJSONObject(i));
			license_2.add(item);
		}
	}

	private com1 create() {
		switch (license) {
		case JOYSTICK:
			return new prn();
		case REFERENCE_FRAME:
			return new cOm1();
		case TRANSMITTER:
			return new COM1();
		case CONVEYOR:
			return new Nul();
		case TRACKER:
			return new cOM1();
		default:
			return new nul();
		}
	}

	/**
	 * Writes the items of this kind to the settings.
	 */
	public final void catch__2() {
		final JSONArray items = new JSONArray();
		for (com1 item : license_2) {
			final JSONObject object = new JSONObject();
			item.save(object);
			items.put(object);
		}
		settings.set(listKey, items.toString());
	}

	public final ArrayList<String> license_2() {
		final ArrayList<String> names = new ArrayList<String>();
		for (com1 item : license_2) {
			names.add(item.Executable());
		}
		return names;
	}

	private com1 find(long time) {
		for (com1 item : license_2) {
			if (item.Daemon() == time) {
				return item;
			}
		}
		return null;
	}

	/**
	 * The first item with this name, or null.
	 */
	public final com1 license_4(String name) {
		for (com1 item : license_2) {
			if (item.Executable().equals(name)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * The item with this time, or null.
	 */
	public final com1 license_4(long time) {
		return find(time);
	}

	public final void license(com1 item) {
		license_2.add(item);
		catch__2();
	}

	/**
	 * Stores item in place of the one with its time.
	 */
	public final void License(com1 item) {
		final com1 old = find(item.Daemon());
		if (old == null) {
			license_2.add(item);
		} else {
			license_2.set(license_2.indexOf(old), item);
		}
		catch__2();
	}

	public final void license_3(com1 item) {
		license_2.remove(find(item.Daemon()));
		catch__2();
	}

	public final long daemon() {
		return settings.get(defaultKey, -1L);
	}

	public final void license(long time) {
		settings.set(defaultKey, time);
	}

	/**
	 * The default item; the first item while none is chosen; null when there are none.
	 */
	public final com1 license() {
		final com1 item = find(daemon());
		return item != null || license_2.isEmpty() ? item : license_2.get(0);
	}

	/**
	 * The item a node keeps in its data model, or null.
	 */
	public final com1 license(DataModel model) {
		return find(model.get(Executable, -1L));
	}

	public final void license(DataModel model, ProgramAPIProvider apiProvider, com1 item) {
		aN.license(apiProvider, model, Executable, item.Daemon());
	}
}
