package com.fensaro.kartin1sdk;

/**
 * The public class Card result.
 */
public class CardResult {
    private String uid;
    private String serialNumber;
    private CardData cardData;
    private BinaryFile binaryFile;
    private DetailFile detailFile;

    /**
     * Sets card data.
     *
     * @param cardData the card data
     * @return this card result
     */
    public CardResult setCardData(CardData cardData) {
        this.cardData = cardData;
        return this;
    }

    /**
     * Sets binary file.
     *
     * @param binaryFile the binary file
     * @return this card result
     */
    public CardResult setBinaryFile(BinaryFile binaryFile) {
        this.binaryFile = binaryFile;
        return this;
    }

    /**
     * Sets detail file.
     *
     * @param detailFile the detail file
     * @return this card result
     */
    public CardResult setDetailFile(DetailFile detailFile) {
        this.detailFile = detailFile;
        return this;
    }

    /**
     * Sets uid.
     *
     * @param uid the uid
     * @return this card result
     */
    public CardResult setUid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * Gets detail file.
     *
     * @return the detail file
     */
    public DetailFile getDetailFile() {
        return this.detailFile;
    }

    /**
     * Sets serial number.
     *
     * @param serialNumber the serial number
     * @return this card result
     */
    public CardResult setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
}
