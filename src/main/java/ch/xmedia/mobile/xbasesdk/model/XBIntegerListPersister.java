/*
 * Lets OrmLite store an ArrayList<Integer> as one comma-separated string column and parse it back
 * on read. Writes join the values and reads split the string and convert each part. A null value
 * stays null in both directions.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.text.TextUtils;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;
import com.j256.ormlite.support.DatabaseResults;

import java.sql.SQLException;
import java.util.ArrayList;

public class XBIntegerListPersister extends StringType
{
    private static final XBIntegerListPersister _instance = new XBIntegerListPersister();

    private XBIntegerListPersister()
    {
        // Bound to ArrayList fields stored as SQL strings.
        super(SqlType.STRING, new Class[]{ArrayList.class});
    }

    public static XBIntegerListPersister getSingleton()
    {
        return _instance;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject)
    {
        Object result = null;
        if (javaObject != null)
        {
            ArrayList<Integer> intList = ((ArrayList<Integer>) javaObject);
            // Example: [3, 14, 15] becomes "3,14,15"; an empty list becomes an empty string.
            result = TextUtils.join(",", intList);
        }

        return result;
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos)
    {
        Object result = null;
        if (sqlArg != null)
        {
            try
            {
                ArrayList<Integer> intList = new ArrayList<Integer>();
                String string = (String) sqlArg;
                // Limit -1 keeps trailing empty parts, so "1,2," yields an empty third part that
                // fails to parse.
                String[] values = string.split(",", -1);
                for (String value : values)
                {
                    intList.add(Integer.valueOf(value));
                }
                result = intList;
            }
            catch (Exception e)
            {
                // Any unparsable part discards the whole list: "1,x" gives an empty list. So does
                // the empty string written for an empty list, since split yields one empty part.
                result = new ArrayList<Integer>();
            }
        }

        return result;
    }

    @Override
    public Object resultToSqlArg(FieldType fieldType, DatabaseResults results, int columnPos) throws SQLException
    {
        return results.getString(columnPos);
    }

    @Override
    public Object resultToJava(FieldType fieldType, DatabaseResults results, int columnPos) throws SQLException
    {
        Object result = null;
        final String resultValue = results.getString(columnPos);
        if (resultValue != null)
        {
            result = sqlArgToJava(fieldType, resultValue, columnPos);
        }

        return result;
    }
}
