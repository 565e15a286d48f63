package com.fenterix.scomp.markup;

public class XmlFragmentImpl implements XmlFragment {
    
    /** The head. */
    private Element _head;
    
    /** The tail. */
    private Element _tail;

    /**
     * Instantiates a new XML fragment impl.
     * 
     * @param pHead the head
     * @param pTail the tail
     */
    public XmlFragmentImpl(Element pHead, Element pTail) {
        super();
        // Both ends are required; a single-element fragment passes the same element twice or uses
        // SimpleXmlFragment.
        _head = checkNonNull(pHead);
        _tail = checkNonNull(pTail);
    }

    /*
     * (non-Javadoc)
     * @see com.fenterix.scomp.markup.XmlFragment#getHead()
     */
    @Override
    public Element getHead() {
        return _head;
    }

    /*
     * (non-Javadoc)
     * @see com.fenterix.scomp.markup.XmlFragment#getTail()
     */
    @Override
    public Element getTail() {
        return _tail;
    }

    protected static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }  
}
