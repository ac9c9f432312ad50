package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class coM6 extends MouseAdapter 
{
	private Timeline owner;



	coM6(Timeline co)
	{
		owner = co;
	}



	@Override
	public final void mousePressed(MouseEvent mouseEvent)
	{
		// Shows the popup offset 70 left and 45 up from speedLabel's origin.
		owner.speedMenu.show(owner.speedLabel, -70, -45);
	}

}
