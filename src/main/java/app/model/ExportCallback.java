package app.model;

/**
 * Callback handed to an export through ExportOptions.
 */
public interface ExportCallback {
}
