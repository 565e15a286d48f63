/*
 * Collects attributes into a HashMap keyed by attribute name; collecting the same name again
 * replaces the earlier value, and getMap returns the live map itself, not a copy.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import java.util.HashMap;
import java.util.Map;

public class MapAttributeCollector implements AttributeCollector
{
    private Map<String, Object> _map;
    
    public MapAttributeCollector()
    {
        _map = new HashMap<String, Object>(3);
    }
    
    @Override
    public void collect( final String pAtt, final Object pValue )
    {
        _map.put(pAtt, pValue);
    }
    
    public Map<String, Object> getMap()
    {
        return _map;
    }
}
