package androidx.room.migration;

/** Stand-in for Room's AutoMigrationSpec: the marker type of auto migration specs. */
public interface AutoMigrationSpec {
}
