package com.fensaro.kartin1sdk;

/**
 * The interface Card file.
 */
public interface CardFile {

    /**
     * Sets length.
     *
     * @param length the length
     */
    void setLength(final short length);

    /**
     * Parse.
     *
     * @param bytes the bytes
     */
    void parse(byte[] bytes);

    /**
     * Gets select command.
     *
     * @return the select command
     */
    byte[] getSelectCommand();

    /**
     * Gets length.
     *
     * @return the length
     */
    short getLength();

    /**
     * Reset.
     */
    void reset();
}
