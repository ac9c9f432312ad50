package unnamed;

final class ae
    implements Runnable
{

    ae(ad contribution)
    {
        owner = contribution;
    }

    @Override
	public final void run()
    {
        // Runs until the owner's thread is renamed "STOP". The name is checked once per refresh,
        // at most every 500 ms plus the refresh time.
        while(!owner.license_2.getName().equals("STOP")) 
        {
            owner.public__2 = ad.native__2();
            owner.return__2 = ad.import__2();
            owner.license.showCard(owner.public__2, owner.return__2);
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException e) { }
        }
    }

    private ad owner;
}
