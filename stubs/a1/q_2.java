package a1;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for Room's RoomSQLiteQuery: a query and its arguments. t(sql, n) = acquire,
 * o(value, i) = bindString, g(i) = bindNull, u() = release. Positions count from 1.
 */
public final class q_2 {
    public final String sql;
    private final Object[] args;

    private q_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static q_2 t(String sql, int argCount) {
        return new q_2(sql, argCount);
    }

    public void o(String value, int index) {
        args[index - 1] = value;
    }

    public void g(int index) {
        args[index - 1] = null;
    }

    public void u() {
        java.util.Arrays.fill(args, null);
    }

    /** Binds the arguments to the compiled query. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= args.length; index++) {
            if (args[index - 1] == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, (String) args[index - 1]);
            }
        }
    }
}
