// Stand-in for the web service runtime: the keys of the call metainfo properties file.
package com.fenterix.wsrt.core.metainfo;

public enum WsMetainfoProperty {
	CALL_METAINFO, CALL_METAINFO__HOST, CALL_METAINFO__URL
}
