package unnamed;

/**
 * Row count and column count, in that order.
 */
public interface fo {
    int boolean__2();

    int default__2();
}
