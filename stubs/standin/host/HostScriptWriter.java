// Stand-in for the pendant (host): the script writer it hands to generateScript; it collects the
// lines into the program text.
package standin.host;

import com.ur.urcap.api.domain.script.ScriptWriter;

public class HostScriptWriter implements ScriptWriter {
	private final StringBuilder text = new StringBuilder();

	public void appendLine(String line) {
		text.append(line).append('\n');
	}

	/** The lines written so far, one a line. */
	public String toString() {
		return text.toString();
	}
}
