/*
 * A fragment made of a single element, which serves as both its head and its tail.
 */
package com.fenterix.scomp.markup;

public class SimpleXmlFragment implements XmlFragment {

    private Element _element;

    public SimpleXmlFragment(Element pElement) {
        super();
        // A null element is rejected with IllegalArgumentException, so getHead and getTail never
        // return null.
        _element = checkNonNull(pElement);
    }

    @Override
    public Element getHead() {
        return _element;
    }

    @Override
    public Element getTail() {
        return _element;
    }

    protected static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }

}
