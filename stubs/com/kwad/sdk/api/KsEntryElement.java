// Stand-in for the kwad content SDK's entry element (a short-video entry shown among news); no
// feed here makes one, so a news item only holds the field.
package com.kwad.sdk.api;

public class KsEntryElement {
}
