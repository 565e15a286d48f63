// Stand-in for the BPM metamodel beans: the bean ScriptTask.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.Script;

public interface ScriptTask extends Activity {
	default CommandList getOneScriptCommands() {
		return getBean(R2bHelper.P_BPM_SCRIPT_COMMANDS);
	}

	default Script getOneScript() {
		return getBean(R2bHelper.P_BPM_SCRIPT);
	}
}
