// Stand-in for the project metamodel: base of the project's beans, with their '/'-separated logical path.
package com.fenterix.project.beans.custom;

import com.fenterix.project.beans.Metaobject;
import com.fenterix.project.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractMetaobject extends AbstractRdfBean implements Metaobject {

	protected AbstractMetaobject(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public String getDiskLogicalPath() {
		return getLiteral(R2bHelper.P_PRJ_DISK_LOGICAL_PATH);
	}

	public String getJavaPackage() {
		return getLiteral(R2bHelper.P_PRJ_JAVA_PACKAGE);
	}

	/** The name on disk: the file name without its extension, else the name. */
	public String getDiskName() {
		String file = getLiteral(R2bHelper.P_PRJ_FILE_NAME);
		return file == null ? getOneName() : file.replaceFirst("\\.[^.]*$", "");
	}
}
