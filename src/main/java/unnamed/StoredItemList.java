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
public final class StoredItemList {
	public final ItemType type;
	public final String modelKey;
	private final String listKey;
	private final String defaultKey;
	public final ArrayList<StoredItem> storedItems = new ArrayList<StoredItem>();
	private InstallationSettings settings;

	public StoredItemList(ItemType component, String modelKey, String listKey, String defaultKey) {
		this.type = component;
		this.modelKey = modelKey;
		this.listKey = listKey;
		this.defaultKey = defaultKey;
	}

	/**
	 * Reads the items of this kind from the settings.
	 */
	public final void load(InstallationSettings projectSettings) {
		settings = projectSettings;
		storedItems.clear();
		final String stored = settings.get(listKey, "");
		if (stored.isEmpty()) {
			return;
		}
		final JSONArray items = new JSONArray(stored);
		for (int i = 0; i < items.length(); i++) {
			final StoredItem item = create();
			item.load(items.getJSONObject(i));
			storedItems.add(item);
		}
	}

	private StoredItem create() {
		switch (type) {
		case JOYSTICK:
			return new JoystickPattern();
		case REFERENCE_FRAME:
			return new ReferenceFrame();
		case TRANSMITTER:
			return new TransmitterFrame();
		case CONVEYOR:
			return new ConveyorItem();
		case TRACKER:
			return new TrackerItem();
		default:
			return new PoseItem();
		}
	}

	/**
	 * Writes the items of this kind to the settings.
	 */
	public final void save() {
		final JSONArray items = new JSONArray();
		for (StoredItem item : storedItems) {
			final JSONObject object = new JSONObject();
			item.save(object);
			items.put(object);
		}
		settings.set(listKey, items.toString());
	}

	public final ArrayList<String> names() {
		final ArrayList<String> names = new ArrayList<String>();
		for (StoredItem item : storedItems) {
			names.add(item.getName());
		}
		return names;
	}

	private StoredItem find(long time) {
		for (StoredItem item : storedItems) {
			if (item.getTime() == time) {
				return item;
			}
		}
		return null;
	}

	/**
	 * The first item with this name, or null.
	 */
	public final StoredItem findByName(String name) {
		for (StoredItem item : storedItems) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * The item with this time, or null.
	 */
	public final StoredItem findByTime(long time) {
		return find(time);
	}

	public final void add(StoredItem item) {
		storedItems.add(item);
		save();
	}

	/**
	 * Stores item in place of the one with its time.
	 */
	public final void addOrReplace(StoredItem item) {
		final StoredItem old = find(item.getTime());
		if (old == null) {
			storedItems.add(item);
		} else {
			storedItems.set(storedItems.indexOf(old), item);
		}
		save();
	}

	public final void remove(StoredItem item) {
		storedItems.remove(find(item.getTime()));
		save();
	}

	public final long defaultTime() {
		return settings.get(defaultKey, -1L);
	}

	public final void setDefaultTime(long time) {
		settings.set(defaultKey, time);
	}

	/**
	 * The default item; the first item while none is chosen; null when there are none.
	 */
	public final StoredItem defaultItem() {
		final StoredItem item = find(defaultTime());
		return item != null || storedItems.isEmpty() ? item : storedItems.get(0);
	}

	/**
	 * The item a node keeps in its data model, or null.
	 */
	public final StoredItem findInModel(DataModel model) {
		return find(model.get(modelKey, -1L));
	}

	public final void selectInModel(DataModel model, ProgramAPIProvider apiProvider, StoredItem item) {
		aN.recordChange(apiProvider, model, modelKey, item.getTime());
	}
}
