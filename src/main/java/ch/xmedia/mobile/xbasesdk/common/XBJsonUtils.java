/*
 * Shared Jackson helpers built around one lazily created ObjectMapper that carries the app's
 * naming, visibility and date rules. Typed readers pull one field out of a JsonNode with fixed
 * fallbacks, and writers emit either a field or an explicit JSON null. The readers expect a
 * non-null parent node and treat a missing field and a JSON null alike. reportIllegal serves
 * hand-written streaming parsing and always ends by throwing.
 */
package ch.xmedia.mobile.xbasesdk.common;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class XBJsonUtils {

    /**
     * Created on the first defaultMapper call and shared after that, so any change a caller makes
     * to it affects every later user.
     */
    private static ObjectMapper _objectMapper;

    //
    // mapper
    //
    public static synchronized ObjectMapper defaultMapper() {
        // Because the method is synchronized, the mapper is created and configured once, even when
        // first calls happen at the same time.
        if(_objectMapper == null) {
            _objectMapper = new ObjectMapper();
            // Unknown JSON properties are skipped instead of failing the read, so JSON with extra
            // fields still deserializes.
            _objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // Enums are written as their ordinal, so reordering enum constants changes the JSON
            // produced.
            _objectMapper.configure(SerializationFeature.WRITE_ENUMS_USING_INDEX, true);
            _objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            // Property names are read and written in UpperCamelCase; for example, a field
            // firstName maps to "FirstName".
            _objectMapper.setPropertyNamingStrategy(PropertyNamingStrategy.UPPER_CAMEL_CASE);

            //Set the visibility for different types of serializers. The default is ANY((get & is) | field) so to avoid serializing some getter which dont't
            //have a corresponding field.
            _objectMapper.setVisibility(_objectMapper.getSerializationConfig().getDefaultVisibilityChecker()
                    .withFieldVisibility(JsonAutoDetect.Visibility.PROTECTED_AND_PUBLIC)
                    .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                    .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
                    .withCreatorVisibility(JsonAutoDetect.Visibility.NONE)
                    .withIsGetterVisibility(JsonAutoDetect.Visibility.NONE));

            // Dates use the same pattern as XBUtils.getDateFormatString but in UTC. XBUtils' own
            // parse and format helpers use the device's default zone, so the two agree only when
            // that zone is UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(XBUtils.getDateFormatString(), Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            _objectMapper.setDateFormat(simpleDateFormat);

        }
        return _objectMapper;
    }

    //
    // IllegalStateException
    //
    public static void reportIllegal(JsonParser jsonParser, JsonToken expectedToken) throws IOException {
        // report the situation something different than expected token was parsed. (current field name can be null).
        JsonToken currentToken = jsonParser.getCurrentToken();
        // Example message: "Expected token START_OBJECT | got FIELD_NAME (current field name 'Id')
        // | location: ...". The exception thrown is unchecked even though the method declares
        // IOException.
        String msg = "Expected token " + expectedToken + " | got " + currentToken;
        if(currentToken == JsonToken.FIELD_NAME) {
            msg += " (current field name '" + jsonParser.getCurrentName() + "')";
        }
        msg += " | location: " + jsonParser.getTokenLocation();
        throw new IllegalStateException(msg);
    }

    //
    // getX
    //
    // --- string

    public static String getString(JsonNode node, String fieldName) {
        String s = null;
        JsonNode childNode = node.get(fieldName);
        if(childNode != null && !childNode.isNull()) {
            // textValue gives null for any non-text node, so a number or boolean under this field
            // also comes back as null.
            s = childNode.textValue();
        }
        return s;
    }

    // --- integer, int

    public static Integer getInteger(JsonNode node, String fieldName) {
        Integer i = null;

        JsonNode childNode = node.get(fieldName);
        if(childNode != null && !childNode.isNull()) {
            // intValue yields 0 for non-numeric nodes, so a string "5" reads as 0, not as 5 and
            // not as null.
            i = childNode.intValue();
        }
        return i;
    }

    /**
     * Primitive variant: missing, null and non-numeric fields all give 0.
     */
    public static int getInt(JsonNode node, String fieldName) {
        int retInt = 0;
        Integer val = getInteger(node, fieldName);
        if(val != null) {
            retInt = val;
        }
        return retInt;
    }

    public static HashSet<Integer> getIntegerHashSet(JsonNode node, String fieldName) {
        HashSet<Integer> output = new HashSet<>();
        JsonNode arrayNode = node.get(fieldName);
        // asInt converts leniently: a text element "12" becomes 12 and anything it can't convert
        // becomes 0. The set collapses duplicates, while getIntegerList keeps them in order. A
        // missing field, a null or a non-array gives an empty collection.
        if(!isNodeNull(arrayNode) && arrayNode.isArray()) {
            for(JsonNode subNode : arrayNode)    {
                output.add(subNode.asInt());
            }
        }
        return output;
    }

    public static ArrayList<Integer> getIntegerList(JsonNode node, String fieldName) {
        ArrayList<Integer> output = new ArrayList<>();
        JsonNode arrayNode = node.get(fieldName);
        if(!isNodeNull(arrayNode) && arrayNode.isArray()) {
            for(JsonNode subNode : arrayNode)    {
                output.add(subNode.asInt());
            }
        }
        return output;
    }

    // --- boolean, bool

    public static Boolean getBoolean(JsonNode node, String fieldName) {
        Boolean b = null;
        JsonNode childNode = node.get(fieldName);
        if(childNode != null && !childNode.isNull()) {
            // booleanValue yields false for non-boolean nodes, so a string "true" reads as false.
            b = childNode.booleanValue();
        }
        return b;
    }

    public static boolean getBool(JsonNode node, String fieldName) {
        boolean retBool = false;
        Boolean val = getBoolean(node, fieldName);
        if(val != null) {
            retBool = val;
        }
        return retBool;
    }

    // --- float

    public static Float getFloat(JsonNode node, String fieldName) {
        // Unlike getInteger and getBoolean, a missing or null field returns 0.0, never null;
        // non-numeric nodes also give 0.0.
        Float f = 0.0F;
        JsonNode childNode = node.get(fieldName);
        if(childNode != null && !childNode.isNull()) {
            f = childNode.floatValue();
        }
        return f;
    }

    // --- double

    public static double getDouble(JsonNode node, String fieldName) {
        Double d = 0.0;
        JsonNode childNode = node.get(fieldName);
        if(childNode != null && !childNode.isNull()) {
            d = childNode.doubleValue();
        }
        return d;
    }

    //
    // Node null
    //
    public static boolean isNodeNull(JsonNode jsonNode) {
        return jsonNode == null || jsonNode.isNull();
    }

    //
    // write null or ...
    //
    public static void writeIntOrNull(JsonGenerator generator, String key, Integer value) throws IOException {
        if(value == null) {
            generator.writeNullField(key);
        } else {
            generator.writeNumberField(key, value);
        }
    }

    public static void writeDoubleOrNull(JsonGenerator generator, String key, Double value) throws IOException {
        if(value == null) {
            generator.writeNullField(key);
        } else {
            generator.writeNumberField(key, value);
        }
    }

    public static void writeStringOrNull(JsonGenerator generator, String key, String value) throws IOException {
        // An empty string is written as JSON null too, so "" does not survive a round trip.
        if(TextUtils.isEmpty(value)) {
            generator.writeNullField(key);
        } else {
            generator.writeStringField(key, value);
        }
    }

    public static void writeBooleanOrNull(JsonGenerator generator, String key, Boolean value) throws IOException {
        if(value == null) {
            generator.writeNullField(key);
        } else {
            generator.writeBooleanField(key, value);
        }
    }
}
