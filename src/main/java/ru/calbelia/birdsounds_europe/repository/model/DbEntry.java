package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One table of the seed file assets/database.json: the table name, its column names and the rows,
 * each row holding one cell per column as text.
 */
public class DbEntry {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("keys")
    @Expose
    private String[] keys;
    @SerializedName("values")
    @Expose
    private String[][] values;

    //***********************************************************************************************
    // Геттер имени таблицы
    public String getName() {
        return name;
    }

    //***********************************************************************************************
    // Имена колонок в обратных кавычках
    public String[] enclosedKeys() {
        // Columns such as `group` and `order` are SQL keywords, and the insert does not quote
        // them itself.
        String[] result = new String[keys.length];
        for (int i = 0; i < keys.length; i++)
            result[i] = "`" + keys[i] + "`";
        return result;
    }

    //***********************************************************************************************
    // Геттер строк таблицы
    public String[][] getValues() {
        return values;
    }
}
