/*
 * Pairs the local name of an internationalized label constant with the local name of its declaring
 * document; the generator collects these for the i18n template.
 */
package com.fenterix.scomp.desktop;

/**
 * The Class DesktopComponentI18nInfo.
 */
public class DesktopComponentI18nInfo {
    
    private String _labelId;
    private String _documentId;
    
    public DesktopComponentI18nInfo(String pLabelId, String pDocumentId) {
        _labelId = pLabelId;
        _documentId = pDocumentId;
    }

    /**
     * @return the labelId
     */
    public String getLabelId() {
        return _labelId;
    }
    
    /**
     * @return the documentId
     */
    public String getDocumentId() {
        return _documentId;
    }

}
