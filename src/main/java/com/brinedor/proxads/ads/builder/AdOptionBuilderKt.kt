package com.brinedor.proxads.ads.builder
