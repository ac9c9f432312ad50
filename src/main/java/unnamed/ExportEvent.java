package unnamed;

/**
 * Asks that the stored items of one kind be written out.
 */
final class ExportEvent {
	final StoredItemList items;

	ExportEvent(StoredItemList items) {
		this.items = items;
	}
}
