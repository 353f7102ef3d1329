package model

/**
 * Metadata that a SizedList carries beside its items.
 */
class Meta
