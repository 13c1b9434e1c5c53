/*
 * Collapses a list of image entries into an Image that holds one URL for each of four fixed size
 * keys: small, medium, large and extralarge. Entries are indexed by size first, and then each slot
 * is looked up. Any size with no entry gets an empty string, and entries with other size names are
 * ignored.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.ImageResponse;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source.ImageMapper;

public final class ImageMapperImpl
  implements ImageMapper
{
  @Override
  public final Image toImage(List<ImageResponse> response)
  {
    Intrinsics.checkParameterIsNotNull(response, "response");
    // image size -> image url
    Map sizeToUrl = new LinkedHashMap();
    // When two entries share a size, the later one overwrites the earlier, so the last URL listed
    // for that size wins.
    for (ImageResponse image : response)
    {
      sizeToUrl.put(image.getSize(), image.getUrl());
    }
    String url = (String)sizeToUrl.get("small");
    String small;
    if (url == null) {
      small = "";
    } else {
      small = url;
    }
    url = (String)sizeToUrl.get("medium");
    String medium;
    if (url == null) {
      medium = "";
    } else {
      medium = url;
    }
    url = (String)sizeToUrl.get("large");
    String large;
    if (url == null) {
      large = "";
    } else {
      large = url;
    }
    url = (String)sizeToUrl.get("extralarge");
    String extraLarge;
    if (url == null) {
      extraLarge = "";
    } else {
      extraLarge = url;
    }
    return new Image(small, medium, large, extraLarge);
  }
}
