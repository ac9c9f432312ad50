package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class coM6 extends MouseAdapter 
{
	private cOM5 owner;



	coM6(cOM5 co)
	{
		owner = co;
	}



	@Override
	public final void mousePressed(MouseEvent mouseEvent)
	{
		// Shows the popup offset 70 left and 45 up from Valid's origin.
		owner.license_3.show(owner.Valid, -70, -45);
	}

}
