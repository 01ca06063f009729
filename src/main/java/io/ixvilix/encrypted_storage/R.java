package io.ixvilix.encrypted_storage;

final public class R {
    private R() {}
}
