package com.garmera.morespace.app;

import java.nio.ByteBuffer;

public final class StatusBarHelper {

    // Refuses number strings too long to parse in reasonable time (as Gson limits them).
    public static void validateNumber(String number) {
        if (number.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + number.substring(0, 30) + "...");
        }
    }

    // The int value of the attribute with the resource id attributeId on the root element named
    // elementName of a binary XML document (an APK's AndroidManifest.xml).
    public static int readAttribute(ByteBuffer document, String elementName, int attributeId) throws ManifestException {
        try {
            BinaryXmlParser parser = new BinaryXmlParser(document);
            for (int event = parser.eventType; event != 2; event = parser.next()) {
                if (event != 3 || parser.depth != 1 || !elementName.equals(parser.getName())) {
                    continue;
                }
                for (int i = 0; i < parser.attributeCount; i++) {
                    if (parser.getAttributeResourceId(i) == attributeId) {
                        return parser.getAttributeInt(i);
                    }
                }
                throw new ManifestException("No attribute 0x" + Integer.toHexString(attributeId) + " in " + elementName);
            }
            throw new ManifestException("No " + elementName + " element");
        } catch (BinaryXmlException e) {
            throw new ManifestException("Malformed binary XML: " + e.getMessage(), e);
        }
    }
}
