package com.fenterix.scomp.util;

import com.fenterix.clerk.scomp.EventNotifier;
import com.fenterix.clerk.scomp.Listener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract implementation of {@link EventNotifier}.
 * Provides the standard implementation for the basic add/remove functionalities.
 * 
 * @param <E> The event type returned by the notifier.
 */
public abstract class AbstractEventNotifier<E> implements EventNotifier<E>
{
	private static final Logger LOG = LoggerFactory.getLogger(AbstractEventNotifier.class);

	private List<Listener<E>> _listeners = new ArrayList<>(3);

	@Override
	public void removeListener(Listener<E> pListener)
	{
		// Removing a listener that was never added does nothing.
		_listeners.remove(pListener);
	}

	@Override
	public void addListener(Listener<E> pListener)
	{
		checkNonNull(pListener);

		// A listener already registered is not added again, so it is notified once per event.
		if (!_listeners.contains(pListener))
		{
			_listeners.add(pListener);			
		}
	}

	/** 
	 * Notify the passed event to the registered listeners, in registration order
	 */
	protected void notifyListeners(E pEvent)
	{
		// Iterates a copy of the registered list, as the overload below does.
		notifyListeners(pEvent, new ArrayList<>(_listeners));
	}
	
	/** 
	 * Notify the passed event to the registered listeners
	 * @param pReverseOrder If true the order of notification of the Listeners
	 * 			will be reversed (e.g. The most recently added listeners will be notified first)  
	 */
	protected void notifyListeners(E pEvent, boolean pReverseOrder)
	{
		// Copy so that reversing leaves the registration order of _listeners untouched.
		List<Listener<E>> listeners = new ArrayList<>(_listeners);
		if (pReverseOrder)
			Collections.reverse(listeners);
		notifyListeners(pEvent, listeners);
	}

	/** 
	 * Notify the passed event to the listeners
	 */
	private void notifyListeners(E pEvent, List<Listener<E>> pListeners)
	{
		for (Listener<E> l : pListeners)
			try
			{
				// A true return triggers stop(), but the loop still goes on to the remaining
				// listeners.
				if (l.onEvent(pEvent))
					stop();
			}
			catch (Exception ex)
			{
				LOG.error(String.format("An exception was raised upon notifying event %s to listener %s", pEvent, l), ex);
				// don't rethrow, let the remaining listeners receive the notification
			}
	}

	/** 
	 * Method that must be implemented by a concrete derived classes. Must cause the
	 * stop of the execution. 
	 */
	protected abstract void stop();

	protected static <T> T checkNonNull(T pArg)
	{
		if (pArg == null)
			throw new IllegalArgumentException("Null not allowed");

		return pArg;
	}
}
