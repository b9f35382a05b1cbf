package com.ixdato.follow.data.source
