package com.bririren.framework;

/**
 * One list of values: its id, its SQL (column 1 is the returned code, the other columns describe
 * it) and the ids of the values that fill the SQL's ? marks in order (ApplicationHome property
 * names such as "orgId").
 */
public class LOVBean {

    private final String lovId;
    private final String sql;
    private final String[] parameterIds;

    public LOVBean(String lovId, String sql, String... parameterIds) {
        this.lovId = lovId;
        this.sql = sql;
        // The varargs array is kept without a copy. Its length must match the number of ? marks in
        // the SQL.
        this.parameterIds = parameterIds;
    }

    public String getLovId() {
        return lovId;
    }

    public String getSql() {
        return sql;
    }

    public String[] getParameterIds() {
        // Cloned so callers cannot change the stored ids.
        return parameterIds.clone();
    }
}
