package unnamed;

final class CoM5 implements fF {

    private cOm5 owner;

    CoM5(cOm5 node) {
        owner = node;
    }

    @Override
    public final void public__2() {
        // Zeroes both values shown by the owner node.
        owner.License(0, 0);
    }
}
