package unnamed;

import java.util.TimerTask;

final class LicensePollTask extends TimerTask {
    private MimicInstallationNode node;

    LicensePollTask(MimicInstallationNode node) {
        this.node = node;
    }

    @Override
    public final void run() {
        // Retry every 100 ms until the handler's license component is available
        while (true) {
            MimicInstallationView handler;
            boolean done;
            if ((handler = this.node.view).header == null) {
                done = false;
            } else {
                String value;
                // An empty value is replaced by calling this__2 with 0, or with 1 when
                // InstallationRegistry.isEnabled() is true; a non-empty value passes through unchanged.
                if ((value = handler.header.getSelectedCommand()).isEmpty() && !InstallationRegistry.isEnabled()) {
                    handler.header.selectIndex(0);
                    value = handler.header.getSelectedCommand();
                } else if (value.isEmpty() && InstallationRegistry.isEnabled()) {
                    handler.header.selectIndex(1);
                    value = handler.header.getSelectedCommand();
                }
                handler.showView(value);
                done = true;
            }
            if (done) {
                return;
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                // An interrupt ends polling with an unchecked exception on the timer thread.
                throw new RuntimeException(e);
            }
        }
    }
}
