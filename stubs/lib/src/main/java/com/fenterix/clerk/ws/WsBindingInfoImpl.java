// Stand-in for the web service runtime: a binding of an operation as a value (equal when every field is equal).
package com.fenterix.clerk.ws;

import java.util.Objects;

public class WsBindingInfoImpl implements WsBindingInfo {

	private String _endpointName;
	private String _endpointUrl;
	private String _name;
	private String _serviceName;
	private String _targetNs;
	private String _actionUri;
	private WsBindingType _type;

	public String getEndpointName() {
		return _endpointName;
	}

	public void setEndpointName(String pEndpointName) {
		_endpointName = pEndpointName;
	}

	public String getEndpointUrl() {
		return _endpointUrl;
	}

	public void setEndpointUrl(String pEndpointUrl) {
		_endpointUrl = pEndpointUrl;
	}

	public String getName() {
		return _name;
	}

	public void setName(String pName) {
		_name = pName;
	}

	public String getServiceName() {
		return _serviceName;
	}

	public void setServiceName(String pServiceName) {
		_serviceName = pServiceName;
	}

	public String getTargetNs() {
		return _targetNs;
	}

	public void setTargetNs(String pTargetNs) {
		_targetNs = pTargetNs;
	}

	public String getActionUri() {
		return _actionUri;
	}

	public void setActionUri(String pActionUri) {
		_actionUri = pActionUri;
	}

	public WsBindingType getType() {
		return _type;
	}

	public void setType(WsBindingType pType) {
		_type = pType;
	}

	@Override
	public boolean equals(Object pOther) {
		if (!(pOther instanceof WsBindingInfoImpl)) {
			return false;
		}
		WsBindingInfoImpl other = (WsBindingInfoImpl) pOther;
		return Objects.equals(_endpointName, other._endpointName) && Objects.equals(_endpointUrl, other._endpointUrl)
			&& Objects.equals(_name, other._name) && Objects.equals(_serviceName, other._serviceName)
			&& Objects.equals(_targetNs, other._targetNs) && Objects.equals(_actionUri, other._actionUri)
			&& _type == other._type;
	}

	@Override
	public int hashCode() {
		return Objects.hash(_endpointName, _endpointUrl, _name, _serviceName, _targetNs, _actionUri, _type);
	}
}
