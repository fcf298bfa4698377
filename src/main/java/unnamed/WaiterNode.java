package unnamed;

public final class WaiterNode {
        public static final WaiterNode SENTINEL = new WaiterNode(0);
        public volatile Thread thread;
        public volatile WaiterNode next;

        public WaiterNode() {
            WaiterFuture.atomicHelper.putThread(this, Thread.currentThread());
        }

        // Creates a node without recording the current thread.
        public WaiterNode(int ignore) {
        }

}
