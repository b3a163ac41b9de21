/*
 * Maps one client's token row to the Credentials table through ORMLite. The public constructor
 * fills every column at once, and afterwards only the row id can change, since setId is the one
 * setter; the other values are read through getters. Equality and hashing look only at the client
 * id.
 */
package com.calnolin.android.messagessdk.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * The access token of one app (client) on the messages server, with the secret that renews it.
 * Two credentials are equal when they are for the same client.
 */
@DatabaseTable(tableName = "Credentials")
public class Credentials {

    /**
     * With generatedId, ORMLite takes this key from the database when the row is created and
     * writes it back into the object.
     */
    @DatabaseField(columnName = "Id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "AccessToken")
    private String accessToken;

    @DatabaseField(columnName = "TokenType")
    private String tokenType;

    @DatabaseField(columnName = "ExpiresIn")
    private long expiresIn;

    @DatabaseField(columnName = "RefreshToken")
    private String refreshToken;

    @DatabaseField(columnName = "ClientId")
    private int clientId;

    @DatabaseField(columnName = "ClientSecret")
    private String clientSecret;

    @DatabaseField(columnName = "IssuedAt")
    private Date issuedAt;

    @DatabaseField(columnName = "ExpiresAt")
    private Date expiresAt;

    Credentials() {
        // For ORMLite.
    }

    public Credentials(int id, String accessToken, String tokenType, long expiresIn, String refreshToken,
                       int clientId, String clientSecret, Date issuedAt, Date expiresAt) {
        this.id = id;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    @Override
    public boolean equals(Object o) {
        // Only the client id counts: two objects for client 7 with different access tokens are
        // equal, and null or any other type gives false.
        return o instanceof Credentials && ((Credentials) o).clientId == clientId;
    }

    @Override
    public int hashCode() {
        // Returning the client id keeps hashing in line with equals, so both objects for client 7
        // land in the same hash bucket and a HashSet keeps one.
        return clientId;
    }
}
