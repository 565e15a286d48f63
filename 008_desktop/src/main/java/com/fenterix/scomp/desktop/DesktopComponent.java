package com.fenterix.scomp.desktop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class DesktopComponent.
 */
public abstract class DesktopComponent implements Serializable {

	/** The id. */
	protected String _id;

	/** The label. */
	protected String _label;

	/** The icon. */
	protected String _icon;

	/** The enabled. */
	protected boolean _enabled;

	/** The visible. */
	protected boolean _visible;

	/** The children. */
	protected List<DesktopComponent> _children = new ArrayList<>();

	/** The pf id. */
	protected String _pfId;

	/** The start. */
	protected String _start;

	/** The without pf. */
	protected boolean _withoutPf;
	
	/** The canBeClosed. Default is true*/
	protected boolean _canBeClosed = true;
	
	/** The automatic. */
	protected boolean _automatic;
	
	/** The hinted. */
	protected boolean _hinted;

	/** The manual hinted. */
	protected boolean _manualHinted;
	/**
	 * Starts true. Every other flag starts false, except _canBeClosed.
	 */
	protected boolean _manualHintedFixedContainer = true;
	
	/** The hinted position. */
	protected HintedPosition _hintedPositionEnum;
	
	/** The hinted position string*/
	protected String _hintedPosition;

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public String getId() {
		return _id;
	}

	/**
	 * Gets the label.
	 * 
	 * @return the label
	 */
	public String getLabel() {
		return _label;
	}

	/**
	 * Gets the icon.
	 * 
	 * @return the icon
	 */
	public String getIcon() {
		return _icon;
	}

	/**
	 * Sets the icon.
	 * 
	 * @param pIcon
	 *            the new icon
	 */
	public void setIcon(String pIcon) {
		_icon = pIcon;
	}

	/**
	 * Checks if is enabled.
	 * 
	 * @return true, if is enabled
	 */
	public boolean isEnabled() {
		return _enabled;
	}

	/**
	 * Sets the enabled.
	 * 
	 * @param enabled
	 *            the new enabled
	 */
	public void setEnabled(boolean enabled) {
		this._enabled = enabled;
	}

	/**
	 * Checks if is visible.
	 * 
	 * @return true, if is visible
	 */
	public boolean isVisible() {
		return _visible;
	}

	/**
	 * Sets the visible.
	 * 
	 * @param visible
	 *            the new visible
	 */
	public void setVisible(boolean visible) {
		this._visible = visible;
	}

	/**
	 * Gets the children.
	 * 
	 * @return the children
	 */
	public List<DesktopComponent> getChildren() {
		// Returns the live list, so changes through it alter this component.
		return _children;
	}

	/**
	 * Gets the pf id.
	 * 
	 * @return the pf id
	 */
	public String getPfId() {
		return _pfId;
	}

	/**
	 * Sets the pf id.
	 * 
	 * @param ppfId
	 *            the new pf id
	 */
	public void setPfId(String ppfId) {
		// Set only when a pf id was resolved. Otherwise it and _start stay null.
		_pfId = ppfId;
	}

	/**
	 * Sets the start.
	 * 
	 * @param pStart
	 *            the new start
	 */
	public void setStart(String pStart) {
		_start = pStart;
	}

	/**
	 * Gets the start.
	 * 
	 * @return the start
	 */
	public String getStart() {
		return _start;
	}

	/**
	 * Checks if is without pf.
	 * 
	 * @return true, if is without pf
	 */
	public boolean isWithoutPf() {
		return _withoutPf;
	}

	/**
	 * Sets the without pf.
	 * 
	 * @param withoutPf
	 *            the new without pf
	 */
	public void setWithoutPf(boolean withoutPf) {
		// True when no pf mapping was found or the mapping had no pf id. The pf id, start, close
		// and hint flags are then left at their defaults.
		this._withoutPf = withoutPf;
	}

	/**
	 * Checks if is canBeClosed.
	 * 
	 * @return true, if is canBeClosed
	 */
	public boolean isCanBeClosed() {
		// Defaults to true when the source element declares no canBeClosed value.
		return _canBeClosed;
	}
	
	/**
	 * set canBeClosed
	 * 
	 * @param canBeClosed
	 *            the new canBeClosed
	 */
	public void setCanBeClosed(boolean canBeClosed) {
		this._canBeClosed = canBeClosed;
	}
	
	/**
	 * Checks if is automatic.
	 * 
	 * @return true, if is automatic
	 */
	public boolean isAutomatic() {
		return _automatic;
	}

	/**
	 * set automatic
	 * 
	 * @param automatic
	 *            the new automatic
	 */
	public void setAutomatic(boolean automatic) {
		this._automatic = automatic;
	}

	/**
	 * Checks if is hinted.
	 * 
	 * @return true, if is hinted
	 */
	public boolean isHinted() {
		return _hinted;
	}
	
	/**
	 * set hinted.
	 * 
	 * @param hinted the new hinted
	 */
	public void setHinted(boolean hinted) {
		this._hinted = hinted;
	}

	/** 
	 * Checks if is manual hinted.
	 *
	 * @return true, if is manual hinted
	 */
	public boolean isManualHinted() {
		return _manualHinted;
	}

	/**
	 * set manual hinted.
	 *
	 * @param manualHinted the new manual hinted
	 */
	public void setManualHinted(boolean manualHinted) {
		this._manualHinted = manualHinted;
	}
	
	/** 
	 * Checks if is manual hinted fixed container.
	 *
	 * @return true, if is manual hinted fixed container
	 */
	public boolean isManualHintedFixedContainer() {
		return _manualHintedFixedContainer;
	}

	/**
	 * set manual hinted fixed container.
	 *
	 * @param manualHintedFixedContainer the new manual hinted fixed container
	 */
	public void setManualHintedFixedContainer(boolean manualHintedFixedContainer) {
		this._manualHintedFixedContainer = manualHintedFixedContainer;
	}
	
	/**
	 * get hinted position enum.
	 *
	 * @return hinted position as enum
	 */
	public HintedPosition getHintedPositionEnum() {
		return _hintedPositionEnum;
	}

	/**
	 * set hinted position enum
	 *
	 * @param hintedPositionEnum the hinted position enum
	 */
	public void setHintedPositionEnum(HintedPosition hintedPositionEnum) {
		this._hintedPositionEnum = hintedPositionEnum;
	}
	
	/**
	 * get hinted position string.
	 *
	 * @return hinted position as string
	 */
	public String getHintedPosition() {
		// Holds the enum constant's name, for example "LEFT", and is set together with the enum.
		return _hintedPosition;
	}

	/**
	 * set hinted position
	 *
	 * @param hintedPosition the hinted position
	 */
	public void setHintedPosition(String hintedPosition) {
		this._hintedPosition = hintedPosition;
	}
	/**
	 * Checks if is branch.
	 * 
	 * @return true, if is branch
	 */
	public abstract boolean isBranch();

	/**
	 * Checks if is leaf.
	 * 
	 * @return true, if is leaf
	 */
	public abstract boolean isLeaf();

	/**
	 * Gets the real branch.
	 * 
	 * @return the real branch
	 */
	public abstract Branch getRealBranch();

	/**
	 * Gets the real leaf.
	 * 
	 * @return the real leaf
	 */
	public abstract Leaf getRealLeaf();
	
	
}
