package ch.xmedia.mobile.xbasesdk.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The attribute part of a search: chosen options per attribute (all of / any of), ranges and
 * free texts, keyed by attribute id.
 */
@DatabaseTable(tableName = "XBAttributeSearchParameters")
public class XBAttributeSearchParameters implements Serializable {

    @DatabaseField(generatedId = true)
    protected int id;

    /** attribute id -> option ids that must all match */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public TreeMap<Integer, TreeSet<Integer>> attributeIds = new TreeMap<>();

    /** attribute id -> option ids of which one must match */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public TreeMap<Integer, TreeSet<Integer>> attributeOrIds = new TreeMap<>();

    /** attribute id -> (from, to); a null bound is open */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<AbstractMap.SimpleEntry<Integer, AbstractMap.SimpleEntry<Double, Double>>> attributeRanges = new ArrayList<>();

    /** attribute id -> text */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<AbstractMap.SimpleEntry<Integer, String>> attributeTexts = new ArrayList<>();

    /**
     * All chosen option ids per attribute, from both the all-of and the any-of selection.
     */
    public TreeMap<Integer, TreeSet<Integer>> getAttributeIds() {
        TreeMap<Integer, TreeSet<Integer>> all = new TreeMap<>();
        for (TreeMap<Integer, TreeSet<Integer>> source : new TreeMap[]{attributeIds, attributeOrIds}) {
            for (Map.Entry<Integer, TreeSet<Integer>> e : source.entrySet()) {
                TreeSet<Integer> ids = all.get(e.getKey());
                if (ids == null) {
                    ids = new TreeSet<>();
                    all.put(e.getKey(), ids);
                }
                ids.addAll(e.getValue());
            }
        }
        return all;
    }

    public boolean isEmpty() {
        return attributeIds.isEmpty() && attributeOrIds.isEmpty() && attributeRanges.isEmpty() && attributeTexts.isEmpty();
    }

    public void clear() {
        attributeIds.clear();
        attributeOrIds.clear();
        attributeRanges.clear();
        attributeTexts.clear();
    }
}
