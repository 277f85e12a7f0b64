/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport): save() writes the
 * stored fields to the class's table (see org.litepal.LitePal), inserting the first time and
 * updating that row afterwards.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.List;

public class LitePalSupport {
    private long baseObjId;

    /**
     * On success the new row id is also set into the model's own id field, if it has one (long or
     * Long).
     */
    public boolean save() {
        SQLiteDatabase database = LitePal.table(getClass());
        String table = getClass().getSimpleName();
        List<Field> fields = LitePal.fields(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                String column = LitePal.column(field);
                if (column.equals("id")) {
                    continue;
                }
                // Quoted, so a field named like an SQL keyword still works.
                String key = "\"" + column + "\"";
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(key);
                } else if (value instanceof String) {
                    values.put(key, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(key, (Boolean) value);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(key, ((Number) value).doubleValue());
                } else {
                    values.put(key, ((Number) value).longValue());
                }
            }
            long id = baseObjId;
            if (id > 0) {
                database.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            } else {
                id = database.insert(table, null, values);
            }
            if (id == -1) {
                return false;
            }
            for (Field field : fields) {
                if (LitePal.column(field).equals("id")) {
                    field.set(this, id);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
