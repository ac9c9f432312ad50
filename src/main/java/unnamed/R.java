package unnamed;

import java.util.TimerTask;

final class R extends TimerTask{

	R(Q q){
		panel = q;
	}

	private Q panel;

	@Override
	public final void run(){
		if (!Q.import__2() && !Q.native__2() && panel.panel.valid.isShowing()){
			panel.panel.license_2.show();
		}
	}

}
