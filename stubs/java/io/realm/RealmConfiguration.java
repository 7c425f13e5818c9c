// Small in-memory stand-in for Realm's io.realm.RealmConfiguration: the name picks the in-memory store.
package io.realm;

public class RealmConfiguration {

    final String name;
    final RealmMigration migration;
    final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        migration = builder.migration;
        schemaVersion = builder.schemaVersion;
    }

    public static class Builder {

        private String name = "default.realm";
        private RealmMigration migration;
        private long schemaVersion;

        /**
         * Null or empty names are kept here, where Realm's builder throws
         * IllegalArgumentException.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /**
         * Negative versions are kept here, where Realm's builder rejects them.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
