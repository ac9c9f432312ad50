/*
 * Polling loop that every 500 ms re-reads both license flags from the daemon into the owning
 * contribution and redraws its card, until the owner's current refresh thread is named STOP.
 */
package unnamed;

final class LicenseRefreshTask
    implements Runnable
{

    LicenseRefreshTask(LicenseContribution contribution)
    {
        owner = contribution;
    }

    @Override
	public final void run()
    {
        while(!owner.refreshThread.getName().equals("STOP")) 
        {
            owner.licensed = LicenseContribution.hasLicense();
            owner.playActivated = LicenseContribution.hasPlayLicense();
            owner.licenseView.showCard(owner.licensed, owner.playActivated);
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException e) { }
        }
    }

    private LicenseContribution owner;
}
