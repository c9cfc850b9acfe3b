package gg.alrevio.freesymbols

/**
 * Changing this id creates a new channel; users' settings for the old one do not carry over.
 */
const val CHANNEL_ID_UNIQUE_PER_PACKAGE = "NOTIFICATION_CHANNEL_freesymbols2023"
const val CHANNEL_NAME = "com.example.fcmpushnotification"
