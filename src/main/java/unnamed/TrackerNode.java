package unnamed;

/**
 * A node of a stored-item list; fire writes the event's items to the installation settings.
 */
final class TrackerNode {
	final SortedItemList owner;

	TrackerNode(SortedItemList owner) {
		this.owner = owner;
	}

	final void fire(ExportEvent event) {
		event.items.save();
	}
}
