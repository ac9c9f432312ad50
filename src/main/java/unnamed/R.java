package unnamed;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

final class R extends TimerTask{

	R(Q q){
		panel = q;
	}

	private Q panel;

	@Override
	public final void run(){
		if (!Q.import__2() && !Q.native__2() && panel.panel.valid.isShowing()){
			// shown on the Swing event thread
			SwingUtilities.invokeLater(panel.panel.license_2::show);
		}
	}

}
